"""Stand-in for the NTV API: live channels and sports matches for a valid API key
(data/ntv/keys.json), from data/ntv/. A match's start is kept as minutes from now, so matches are
upcoming, live or finished by the clock; filters sport, league and status (live, upcoming,
finished) and limit apply."""
import json, os, sys, time
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'ntv')
HOSTS = ['ntv-api.example']


def read(name):
    with open(os.path.join(DATA, name)) as f:
        return json.load(f)


def matches(query):
    now = int(time.time() * 1000)
    result = []
    for m in read('matches.json'):
        start = now + m['startOffsetMinutes'] * 60000
        end = start + m['durationMinutes'] * 60000
        status = 'live' if start <= now < end else ('upcoming' if now < start else 'finished')
        if query.get('sport') and query['sport'] != m['sport']:
            continue
        if query.get('league') and query['league'] != m['league']:
            continue
        if query.get('status') and query['status'] != status:
            continue
        result.append({'id': m['id'], 'group': m['sport'], 'title': m['title'], 'league': m['league'],
                       'startTime': start, 'isLive': status == 'live', 'logoUrl': m.get('logoUrl'),
                       'provider': m['provider'], 'channelName': m['channelName']})
    result.sort(key=lambda m: m['startTime'])
    return result[:int(query.get('limit') or 100)]


def handle(request):
    if request.query.get('api_key') not in read('keys.json'):
        return json_response({'error': 'invalid api key'}, 401)
    if request.path == '/api/channels':
        return json_response({'channels': read('channels.json')})
    if request.path == '/api/matches':
        return json_response({'matches': matches(request.query)})
    return json_response({'error': 'not found'}, 404)
