"""Stand-in for AllDebrid (api.alldebrid.com v4; PIN page alldebrid.com/pin): PIN sign-in that a
run approves with POST https://alldebrid.com/pin {pin[, deny]}, and the user call by API key."""
import sys, os
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response
from accounts import DeviceCodes, load, form

HOSTS = ['api.alldebrid.com', 'alldebrid.com']
ACCOUNTS = load('alldebrid')['accounts']
codes = DeviceCodes()


def error(code, message):
    return json_response({'status': 'error', 'error': {'code': code, 'message': message}})


def handle(request):
    if request.host == 'alldebrid.com' and request.path.rstrip('/') == '/pin' and request.method == 'POST':
        answer = request.json() or form(request)
        ok = codes.answer(answer.get('pin'), ACCOUNTS[0], not answer.get('deny'))
        return json_response({'approved': ok}, 200 if ok else 404)
    if not request.query.get('agent'):
        return error('AUTH_MISSING_AGENT', 'You must send a meaningful agent parameter')
    if request.path == '/v4/pin/get':
        check, pin = codes.issue()
        return json_response({'status': 'success', 'data': {
            'pin': pin, 'check': check, 'expires_in': codes.lifetime, 'user_url': 'https://alldebrid.com/pin/?pin=' + pin,
            'base_url': 'https://alldebrid.com/pin/', 'check_url': 'https://api.alldebrid.com/v4/pin/check'}})
    if request.path == '/v4/pin/check':
        state, account = codes.state(request.query.get('check', ''))
        if codes.codes.get(request.query.get('check', ''), {}).get('user_code') != request.query.get('pin'):
            state = 'unknown'
        if state == 'pending':
            return json_response({'status': 'success', 'data': {'activated': False, 'expires_in': codes.lifetime}})
        if state == 'approved':
            codes.use(request.query['check'])
            return json_response({'status': 'success', 'data': {'activated': True, 'apikey': account['apikey']}})
        return error('PIN_EXPIRED' if state == 'expired' else 'PIN_INVALID', 'The pin is ' + state)
    if request.path == '/v4/user':
        account = next((a for a in ACCOUNTS if a['apikey'] == request.query.get('apikey')), None)
        if account is None:
            return error('AUTH_BAD_APIKEY', 'The auth apikey is invalid')
        return json_response({'status': 'success', 'data': {'user': {k: v for k, v in account.items() if k != 'apikey'}}})
    return error('NO_SERVER', 'Unknown endpoint')
