"""Stand-ins for the API-key debrid services, each answering its account call for the keys in
stubs/server/data/<service>/accounts.json and refusing any other key: Premiumize
(www.premiumize.me/api/account/info), TorBox (api.torbox.app/v1/api/user/me) and Offcloud
(offcloud.com/api/account/info)."""
import sys, os
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response
from accounts import load

HOSTS = ['www.premiumize.me', 'api.torbox.app', 'offcloud.com']
ACCOUNTS = {'www.premiumize.me': load('premiumize')['accounts'], 'api.torbox.app': load('torbox')['accounts'],
            'offcloud.com': load('offcloud')['accounts']}


def find(host, key):
    account = next((a for a in ACCOUNTS[host] if key and a['apikey'] == key), None)
    return {k: v for k, v in account.items() if k != 'apikey'} if account else None


def handle(request):
    if request.host == 'www.premiumize.me' and request.path == '/api/account/info':
        account = find(request.host, request.query.get('apikey'))
        return json_response(dict(account, status='success') if account else
                             {'status': 'error', 'message': 'customer_id and pin param missing or not logged in '})
    if request.host == 'api.torbox.app' and request.path == '/v1/api/user/me':
        header = request.headers.get('Authorization') or ''
        account = find(request.host, header[7:] if header.startswith('Bearer ') else None)
        return json_response({'success': True, 'detail': 'User data retrieved.', 'data': account} if account else
                             {'success': False, 'detail': 'Invalid token.', 'data': None}, 200 if account else 403)
    if request.host == 'offcloud.com' and request.path == '/api/account/info':
        account = find(request.host, request.query.get('key'))
        return json_response(account) if account else json_response({'error': 'NOAUTH'}, 401)
    return json_response({'error': 'not found'}, 404)
